/*
 * Final class with no members, so it holds no state or behaviour.
 */
package com.welravel.sdk;

public final class SdkHelper {
}
