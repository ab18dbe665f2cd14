/*
 * Empty final class with no members or behavior of its own.
 */
package com.rennero.stockmanagement;

public final class StockManagementApplication_ComponentTreeDeps {
}
