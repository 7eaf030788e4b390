package com.facebook.appevents.k0

object c_2 {
    /**
     * Set to true at the end of every run of a, even when no rules came back or parsing failed,
     * but not after the early return.
     */
    internal var a = false
}
