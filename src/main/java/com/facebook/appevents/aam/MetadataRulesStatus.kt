package com.facebook.appevents.aam

object MetadataRulesStatus {
    /**
     * Set to true at the end of every run of MetadataRulesLoader, even when no rules came back or parsing failed,
     * but not after the early return.
     */
    internal var enabled = false
}
