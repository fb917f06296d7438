// Stand-in for Digital Turbine Ignite's service interface (not served by any registry): the type that the connection holds.
package com.digitalturbine.ignite.cl.aidl;

import android.os.IInterface;

public interface IIgniteServiceAPI extends IInterface {
}
