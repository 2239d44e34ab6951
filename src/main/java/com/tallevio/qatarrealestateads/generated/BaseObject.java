/*
 * Abstract root of the package's KvmSerializable types, holding the shared namespace string.
 */
package com.tallevio.qatarrealestateads.generated;

import org.ksoap2.serialization.KvmSerializable;

abstract public class BaseObject implements KvmSerializable {
    protected static final String NAMESPACE = "http://tempuri.org/";
}
