/*
 * Tab descriptor implementing CustomTabEntity, whose getters return the stored title and the
 * selected and unselected icon ints.
 */
package com.solridex.axbapp.bean

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity : CustomTabEntity {

    var selectedIcon: Int = 0
    var unSelectedIcon: Int = 0
    /**
     * Both constructors assign it, so it is never read uninitialized.
     */
    lateinit var title: String


    /**
     * Tabs built from a title alone keep both icons at 0.
     */
    constructor(title: String) {
        this.title = title
    }

    constructor(title: String, selectedIcon: Int, unSelectedIcon: Int) {
        this.title = title
        this.selectedIcon = selectedIcon
        this.unSelectedIcon = unSelectedIcon
    }

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
