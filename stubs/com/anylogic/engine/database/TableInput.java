/*
 * Stand-in for the AnyLogic engine (outside code that no registry serves), written here from its callers in dorvivo.
 */
package com.anylogic.engine.database;

/** A row of a database table that gives a population member its parameters. */
public class TableInput {
}
