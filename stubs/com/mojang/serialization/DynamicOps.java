// Stand-in for the serialization library's ops.
package com.mojang.serialization;

/**
 * Declares no operations, unlike the library's DynamicOps.
 */
public interface DynamicOps<T> {}
