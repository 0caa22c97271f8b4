/*
 * Carries no data; only its class identifies it, so all instances are interchangeable.
 */
package com.lordeto.wogen.datasource.entity;

public class GetDynamicInfoEvent {
}
