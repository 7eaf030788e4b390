/*
 * Lists seven blood-pressure info rows, each tapped row passing its own level (1 to 7) to
 * openDetail. When the device is online, openDetail routes through AdManager's interstitial with
 * an OpenDetailAction holding the fragment and level. Offline, it opens InfoDetailBloodActivity
 * directly, with the level stored under "DATA_POS". initView preloads an interstitial when the
 * device is online and AdHelper holds none, so a later tap can show an ad.
 */
package com.solvatra.healthrate.bptracker.ui.main.tabs.info

import android.os.Bundle
import android.view.View
import app.ads.display.AdManager
import app.info.blood.detail.InfoListViewModel
import app.info.blood.detail.OpenDetailAction
import app.ui.base.BaseFragment
import app.ui.binding.InfoTabBaseBinding
import com.solvatra.healthrate.bptracker.R
import app.util.isNetworkAvailable
import app.util.onClick
import app.ads.callback.AdCallback
import app.utils.AdHelper

class InfoBloodFragment : BaseFragment<InfoListViewModel, InfoTabBaseBinding>() {

    companion object {
        const val defaultLevel = 0

        /**
         * requireContext throws if the fragment is not attached, so this must run while the
         * fragment is attached to a context.
         */
        @JvmStatic
        fun openDetail(fragment: InfoBloodFragment, type: Int) {
            if (fragment.requireContext().isNetworkAvailable()) {
                AdManager.getInstance().showInterstitialAd(
                    fragment.requireContext(),
                    AdHelper.adInterstitial,
                    OpenDetailAction(
                        fragment,
                        type
                    )
                )
            } else {
                // "DATA_POS" must match the key InfoDetailBloodActivity reads; that activity falls
                // back to 1 when the extra is absent.
                val bundle = Bundle()
                bundle.putInt("DATA_POS", type)
                fragment.openActivity(InfoDetailBloodActivity::class.java, bundle)
            }
        }
    }

    val viewCache = mutableMapOf<Int, View>()

    override fun initListeners() {
        // Each row's number equals the branch the detail activity uses, so row 3 passes 3 and the
        // activity then shows only content03.
        dataBinding.relayLevel01.onClick {
            openDetail(this, 1)
        }
        dataBinding.relayLevel02.onClick {
            openDetail(this, 2)
        }
        dataBinding.relayLevel03.onClick {
            openDetail(this, 3)
        }
        dataBinding.relayLevel04.onClick {
            openDetail(this, 4)
        }
        dataBinding.relayLevel05.onClick {
            openDetail(this, 5)
        }
        dataBinding.relayLevel06.onClick {
            openDetail(this, 6)
        }
        dataBinding.relayLevel07.onClick {
            openDetail(this, 7)
        }
    }

    override fun initView() {
        // Loading only while no interstitial is held avoids starting a second load on every
        // initView.
        if (context.isNetworkAvailable()
            && AdHelper?.adInterstitial == null
        ) {
            // This local shadows the fragment's context property; the non-null assertion throws if
            // the fragment is detached at this point.
            val context = context
            AdManager.getInstance().loadAdInter(
                context, context!!.getString(
                    R.string.inter_info
                ), AdCallback()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here keeps cached views from holding onto the destroyed view hierarchy.
        viewCache.clear()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun getViewModelClass(): Class<InfoListViewModel> {
        return InfoListViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_info_new
    }
}
