/*
 * Declares an empty serializable type with no fields or methods.
 */
package com.module.old.bean;

import java.io.Serializable;

public class MyRedInfo  implements Serializable {
}
