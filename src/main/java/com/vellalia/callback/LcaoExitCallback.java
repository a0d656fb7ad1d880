/*
 * Declares no methods, so implementers supply nothing and it serves only as a type.
 */
package com.vellalia.callback;

public interface LcaoExitCallback {
}
