/*
 * Lists the known products, each tied to an id string, and the companion builds an id-to-entry
 * lookup once.
 */
package com.dordezo.authenticator.ui.fragments.ourProducts.data

enum class ProductsItemType (val id: String) {
    VPNU("com.simplexsolutionsinc.vpn_unlimited"),
    PASSWARDEN("com.dordezo.passwarden"),
    DNS_FIREWALL("com.dordezo.dnsfirewall"),
    SMART_DNS("com.dordezo.keepsolidsmartdns");
    companion object {
        private val mapById: Map<String, ProductsItemType> = values().associateBy { it.id }

    }
}
