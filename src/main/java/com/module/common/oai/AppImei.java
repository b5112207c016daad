/*
 * Subclass of EmptyHolder with no members, usable only as a distinct type.
 */
package com.module.common.oai;

import app.core.base.model.EmptyHolder;

public class AppImei extends EmptyHolder {

}
