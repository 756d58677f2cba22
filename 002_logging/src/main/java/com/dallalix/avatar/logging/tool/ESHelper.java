/*
 * Declares an empty class with no fields or methods; nothing here runs.
 */
package com.dallalix.avatar.logging.tool;

public class ESHelper {
}
