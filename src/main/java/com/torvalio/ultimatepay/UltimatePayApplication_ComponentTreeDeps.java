/*
 * An empty final class with no fields, methods or constructors.
 */
package com.torvalio.ultimatepay;

public final class UltimatePayApplication_ComponentTreeDeps {
}
