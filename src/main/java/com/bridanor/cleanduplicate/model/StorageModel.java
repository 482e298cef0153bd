/*
 * Bare holder for two public long counts, free and total.
 */
package com.bridanor.cleanduplicate.model;

public class StorageModel {

    public long free;
    public long total;
}
