/*
 * Declares an empty abstract class with no members, usable only as a base type.
 */
package com.bridanor.cleanduplicate.utils;

public abstract class UtilsBase {}
