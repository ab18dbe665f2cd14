/*
 * Empty class with no members; @SuppressWarnings("unused") silences warnings that nothing
 * references it.
 */
package com.rennero.stockmanagement;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
