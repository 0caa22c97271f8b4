/*
 * Declares no fields, so an instance carries no state when serialized.
 */
package com.lordeto.wogen.datasource.entity.Message;

import java.io.Serializable;

public class MessageDynamicCommentAndAtMeBackInfo implements Serializable {
}
