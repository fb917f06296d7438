/*
 * Holds a single Volley network response, exposed unchanged as a property.
 */
package com.miteza.native_ad

import com.android.volley.NetworkResponse

class MiteZaNetworkResponse(val networkResponse: NetworkResponse)
