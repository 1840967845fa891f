/*
 * Answers each AdStrategy query with a constant, so repeated calls always agree.
 */
package com.welravel.sdk;

/**
 * The strategy AdStrategy.DEFAULT holds: "default", enabled, no state yet.
 */
public class DefaultAdStrategy extends AdStrategy {
    @Override
    public String getName() {
        return "default";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getStatus() {
        return STATE_NONE;
    }
}
