/*
 * Declares an empty public class with no fields or methods.
 */
package com.zenrarel.qam.requisitions;

public class DataBindingTriggerClass {
}
