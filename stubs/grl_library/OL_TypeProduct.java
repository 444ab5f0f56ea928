/*
 * Stand-in for the grl_library outside code (no registry serves it), written here from its callers in dorvivo.
 */
package grl_library;

/** The kind of product a model is. */
public enum OL_TypeProduct {
	LIBRARY
}
