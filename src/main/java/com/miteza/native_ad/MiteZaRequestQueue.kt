/*
 * Holds a Volley request queue, exposed unchanged through the volleyQueue property.
 */
package com.miteza.native_ad

import com.android.volley.RequestQueue

class MiteZaRequestQueue(val volleyQueue: RequestQueue)
