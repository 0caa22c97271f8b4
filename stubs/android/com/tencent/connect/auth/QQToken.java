/*
 * Stand-in for the QQ SDK's QQToken (com.tencent.connect.auth), which no registry serves here:
 * the session a QQ request is made with. No QQ login ever succeeds, so it holds nothing.
 */
package com.tencent.connect.auth;

public class QQToken {
}
