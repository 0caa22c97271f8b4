/*
 * Serializable type with no fields; an instance carries no data.
 */
package com.lordeto.wogen.datasource.entity;

import java.io.Serializable;

public class CollectionActivityOrVenueBackInfo implements Serializable {
}
