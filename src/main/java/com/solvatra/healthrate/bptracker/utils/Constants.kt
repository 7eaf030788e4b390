package com.solvatra.healthrate.bptracker.utils

object Constants {
    /**
     * The history tab asked for by the opening screen (key_show_viewpager_history); -1 when none.
     */
    var historyTabPosition: Int = -1
}
