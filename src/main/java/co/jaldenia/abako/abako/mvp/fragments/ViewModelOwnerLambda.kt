/*
 * Zero-argument function object that returns the fragment it was built with, for use as a
 * ViewModel owner producer.
 */
package co.jaldenia.abako.abako.mvp.fragments

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelOwnerLambda(private val fragment: Fragment): Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke() = fragment
}
