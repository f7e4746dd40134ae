/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenrarel.qam.requisitions;

public final class RequisitionsApplication_ComponentTreeDeps {
}
