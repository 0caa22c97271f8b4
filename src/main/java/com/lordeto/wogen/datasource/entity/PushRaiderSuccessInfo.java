/*
 * Has no fields or methods, so an instance stands only for its type.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class PushRaiderSuccessInfo implements Serializable {
}
