/*
 * Host contract for screen navigation; BaseFragment calls registerFragment from onAttach, then
 * attachFragment once its view exists.
 */
package app.ui.base

import android.os.Bundle
import kotlin.reflect.KClass

/**
 * Interface for custom navigator implementation.
 */
interface Navigator {

    fun navigateTo(clazz: KClass<*>, data: Bundle?, addToBackStack: Boolean)

    fun registerFragment(fragment: BaseFragment<*, *>)

    fun attachFragment(fragment: BaseFragment<*, *>)

}
