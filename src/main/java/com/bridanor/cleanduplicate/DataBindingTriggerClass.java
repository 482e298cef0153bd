/*
 * Empty class that exists only to carry the BindingBuildInfo annotation.
 */
package com.bridanor.cleanduplicate;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
