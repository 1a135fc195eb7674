package com.thinkland.sdk.android;

/**
 * Stand-in for the Juhe data SDK's request parameters, which no registry serves; none are sent.
 */
public class Parameters {
}
