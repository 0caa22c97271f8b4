/*
 * Declares no fields or methods and only implements Serializable, so instances carry no data.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class getMessageByRaiderInfo implements Serializable {
}
