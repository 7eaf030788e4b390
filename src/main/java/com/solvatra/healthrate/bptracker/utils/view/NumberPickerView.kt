package com.solvatra.healthrate.bptracker.utils.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.EditText
import android.widget.NumberPicker

/**
 * The record screens' wheel picker: a NumberPicker that shows string labels and reports value
 * changes while the wheel scrolls.
 */
class NumberPickerView(context: Context, attrs: AttributeSet?) : NumberPicker(context, attrs) {

    interface OnValueChangeListener {
        fun onValueChange(picker: NumberPickerView, oldVal: Int, newVal: Int)
    }

    /**
     * Shows the labels with values 0..size-1; a caller that wants other numbers sets minValue and
     * maxValue afterwards (label i then stands for minValue + i).
     */
    fun refreshDisplayedValues(values: Array<String>) {
        displayedValues = null
        minValue = 0
        maxValue = values.size - 1
        displayedValues = values
    }

    /**
     * Also fits the range to the labels when they do not cover it, so every label can be picked.
     */
    override fun setDisplayedValues(displayedValues: Array<String>?) {
        if (displayedValues != null && displayedValues.size != maxValue - minValue + 1) {
            refreshDisplayedValues(displayedValues)
        } else {
            super.setDisplayedValues(displayedValues)
        }
    }

    fun setContentTextTypeface(typeface: Typeface?) {
        for (i in 0 until childCount) {
            (getChildAt(i) as? EditText)?.typeface = typeface
        }
    }

    /**
     * The listener hears every value the wheel passes while it scrolls, not only the final one.
     */
    fun setOnValueChangeListenerInScrolling(listener: OnValueChangeListener) {
        setOnValueChangedListener { _, oldVal, newVal -> listener.onValueChange(this, oldVal, newVal) }
    }
}
