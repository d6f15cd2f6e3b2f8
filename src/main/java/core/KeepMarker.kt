package core

/**
 * Marks classes that a minifier must keep.
 */
annotation class KeepMarker
