/*
 * Declares an empty abstract base with no members of its own.
 */
package com.welravel.sdk;

public abstract class BaseAdStrategy {
}
