// Backend stand-in (test code): the app's server can't be had, so this small in-memory server answers its API.
package com.lordeto.wogen.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The calls of OrderApi: the user's venue orders by status tab, an order's detail, paying (the
 * reply carries what the Alipay/WeChat SDKs take; the order stays unpaid until the payment
 * provider says so, see paid()), cancelling, refund requests, comments and the comment experience.
 *
 * Orders live in store.list("venueOrders") with the fields the app reads (OrderListInfo.Rows) plus
 * "kind" ("venue", "activityVenue": the venue booked for a created activity, "activityFee": an
 * enrolment fee). Status as the app's order adapters read it: 0 unpaid, 1 to confirm, 2 unused,
 * 3 to comment, 4 done, 5 after-sale (after_sale_status 0 pending, 1 refunding, 2 refunded,
 * 3 refused), 6 cancelled, 7 confirm failed, 8 cancel requested. The list's status parameter is
 * one of these (-1 or none: all).
 */
public class OrderEndpoints implements Endpoints {

    static final int UNPAID = 0;
    static final int UNUSED = 2;
    static final int TO_COMMENT = 3;
    static final int DONE = 4;
    static final int AFTER_SALE = 5;
    static final int CANCELLED = 6;
    static final int CANCEL_REQUESTED = 8;

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static JsonObject byId(List<JsonObject> list, Integer id) {
        if (id == null) {
            return null;
        }
        for (JsonObject o : list) {
            if (o.get("id").getAsInt() == id) {
                return o;
            }
        }
        return null;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** Records a notable event for the message centre. */
    static void event(Store store, String type, int fromUser, int toUser, int targetId) {
        JsonObject e = new JsonObject();
        e.addProperty("type", type);
        e.addProperty("fromUser", fromUser);
        e.addProperty("toUser", toUser);
        e.addProperty("targetId", targetId);
        e.addProperty("time", now());
        store.list("events").add(e);
    }

    /**
     * A new unpaid order of the user; items are order_item_list entries (price, people_num,
     * total_price, start_time, end_time ...). Stock has already been taken by the caller.
     */
    static JsonObject newOrder(Store store, User user, String kind, int activityId, int venueId, String title,
                               String logo, JsonArray items, String contact, String contactInfo, int payType,
                               String remark) {
        int id = store.nextId("venueOrder");
        BigDecimal total = BigDecimal.ZERO;
        long start = Long.MAX_VALUE;
        long end = 0;
        int people = 0;
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            item.addProperty("id", store.nextId("venueOrderItem"));
            item.addProperty("venue_order_id", id);
            total = total.add(new BigDecimal(item.get("total_price").getAsString()));
            start = Math.min(start, item.get("start_time").getAsLong());
            end = Math.max(end, item.get("end_time").getAsLong());
            people += item.get("people_num").getAsInt();
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("kind", kind);
        o.addProperty("order_no", "WG" + now() + String.format("%05d", id));
        o.addProperty("user_id", user.id);
        o.addProperty("activity_id", activityId);
        o.addProperty("venue_id", venueId);
        o.addProperty("venue_ids", String.valueOf(venueId));
        o.addProperty("admin_id", 0);
        o.addProperty("is_system", 0);
        o.addProperty("title", title);
        o.addProperty("logo", logo);
        o.addProperty("contact", contact == null ? user.nickname() : contact);
        o.addProperty("contact_info", contactInfo == null ? user.phone : contactInfo);
        o.addProperty("remark", remark == null ? "" : remark);
        o.addProperty("create_time", now());
        o.addProperty("start_time", start == Long.MAX_VALUE ? now() : start);
        o.addProperty("end_time", end == 0 ? now() : end);
        o.addProperty("status", UNPAID);
        o.addProperty("pay_status", 0);
        o.addProperty("pay_type", payType);
        o.addProperty("after_sale_status", 0);
        o.addProperty("comment_id", 0);
        o.addProperty("single_money", items.size() == 0 ? "0.00"
                : items.get(0).getAsJsonObject().get("price").getAsString());
        o.addProperty("total_money", money(total));
        o.addProperty("stock_settlement", "");
        o.addProperty("ticket_no", "");
        o.addProperty("ticket_use", "");
        o.addProperty("use_time", "");
        o.addProperty("join_count", people);
        o.add("order_item_list", items);
        store.list("venueOrders").add(o);
        return o;
    }

    /**
     * What a pay request answers (PayOrderInfo): the order string the Alipay SDK takes and the
     * fields WeChat's PayReq takes. Nothing is paid here.
     */
    static JsonObject payOrderInfo(JsonObject order, int payType) {
        order.addProperty("pay_type", payType);
        JsonObject jo = new JsonObject();
        jo.addProperty("activity_id", order.get("activity_id").getAsInt());
        jo.addProperty("venue_order_id", order.get("id").getAsInt());
        jo.addProperty("aliPay", "app_id=wogen-stand-in&method=alipay.trade.app.pay&out_trade_no="
                + order.get("order_no").getAsString() + "&total_amount=" + order.get("total_money").getAsString()
                + "&subject=" + order.get("title").getAsString());
        JsonObject wx = new JsonObject();
        wx.addProperty("appid", "wx0000000000000000");
        wx.addProperty("partnerid", "1900000000");
        wx.addProperty("prepayid", "wx" + order.get("order_no").getAsString());
        wx.addProperty("packageValue", "Sign=WXPay");
        wx.addProperty("noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())));
        wx.addProperty("timestamp", String.valueOf(now()));
        wx.addProperty("sign", "stand-in");
        jo.add("weChatPay", wx);
        return jo;
    }

    /**
     * What the payment provider's notification does when an order has been paid (the stand-in
     * has no provider: a test calls this after making the Alipay stand-in answer paid). The order
     * becomes unused; an enrolment fee enrols the user; a created activity's venue is then paid
     * and the activity is published. Answers false when the order is unknown or not unpaid.
     */
    public static boolean paid(Backend backend, int orderId) {
        Store store = backend.store();
        JsonObject order = byId(store.list("venueOrders"), orderId);
        if (order == null || order.get("status").getAsInt() != UNPAID) {
            return false;
        }
        order.addProperty("status", UNUSED);
        order.addProperty("pay_status", 1);
        order.addProperty("ticket_no", String.valueOf(10000000 + orderId * 7919 % 90000000));
        int userId = order.get("user_id").getAsInt();
        String kind = order.get("kind").getAsString();
        int activityId = order.get("activity_id").getAsInt();
        if ("activityFee".equals(kind)) {
            ActivityEndpoints.feePaid(store, activityId, userId);
        } else if ("activityVenue".equals(kind)) {
            JsonObject activity = byId(store.list("activities"), activityId);
            if (activity != null) {
                activity.addProperty("pay_status", 1);
            }
        }
        event(store, "orderPaid", userId, userId, orderId);
        return true;
    }

    /** As the venue does when the ticket is used: an unused order moves to "to comment". */
    public static boolean use(Backend backend, int orderId) {
        JsonObject order = byId(backend.store().list("venueOrders"), orderId);
        if (order == null || order.get("status").getAsInt() != UNUSED) {
            return false;
        }
        order.addProperty("status", TO_COMMENT);
        order.addProperty("ticket_use", "1");
        order.addProperty("use_time", String.valueOf(now()));
        return true;
    }

    /** An unused order whose sessions have all ended has been used: it waits for a comment. */
    private static void refresh(JsonObject order) {
        if (order.get("status").getAsInt() == UNUSED && order.get("end_time").getAsLong() < now()) {
            order.addProperty("status", TO_COMMENT);
        }
    }

    /** Gives the order's booked places back to the venue's stock. */
    private static void returnStock(Store store, JsonObject order) {
        for (JsonElement e : order.getAsJsonArray("order_item_list")) {
            JsonObject item = e.getAsJsonObject();
            if (item.has("venue_period_stock_id")) {
                JsonObject stock = byId(store.list("venueStocks"), item.get("venue_period_stock_id").getAsInt());
                if (stock != null) {
                    stock.addProperty("remaining", stock.get("remaining").getAsInt() + item.get("people_num").getAsInt());
                }
            }
        }
    }

    private static JsonObject mine(Request req, Integer orderId) {
        JsonObject order = byId(req.store().list("venueOrders"), orderId);
        return order != null && order.get("user_id").getAsInt() == req.user().id ? order : null;
    }

    /** A copy without the stand-in's own fields. */
    private static JsonObject row(JsonObject order) {
        JsonObject jo = order.deepCopy();
        jo.remove("kind");
        jo.remove("venue_id");
        return jo;
    }

    @Override
    public void register(Backend backend) {
        Store store = backend.store();

        backend.forUser("/api/venue/getVenueOrderList", req -> {
            int status = req.integer("status", -1);
            List<JsonObject> mine = new ArrayList<>();
            List<JsonObject> all = store.list("venueOrders");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject o = all.get(i);
                if (o.get("user_id").getAsInt() != req.user().id) {
                    continue;
                }
                refresh(o);
                if (status < 0 || o.get("status").getAsInt() == status) {
                    mine.add(row(o));
                }
            }
            JsonObject page = new JsonObject();
            JsonArray rows = new JsonArray();
            for (JsonObject o : Reply.page(mine, req.integer("page", 1), req.integer("limit", 10))) {
                rows.add(o);
            }
            page.add("rows", rows);
            page.addProperty("total", mine.size());
            return Reply.ok(page);
        });

        backend.forUser("/api/venue/getVenueOrderDetail", req -> {
            JsonObject order = mine(req, req.integer("orderId"));
            if (order == null) {
                return Reply.fail(Reply.SERVER_ERROR, "订单不存在");
            }
            refresh(order);
            JsonObject jo = new JsonObject();
            JsonObject venueOrder = row(order);
            jo.add("order_item_list", venueOrder.remove("order_item_list"));
            JsonObject venue = new JsonObject();
            venue.addProperty("title", order.get("title").getAsString());
            venue.addProperty("logo", order.get("logo").getAsString());
            jo.add("venue", venue);
            jo.add("venue_order", venueOrder);
            return Reply.ok(jo);
        });

        backend.forUser("/api/venue/payVenueOrder", req -> {
            JsonObject order = mine(req, req.integer("orderId"));
            if (order == null) {
                return Reply.fail(Reply.SERVER_ERROR, "订单不存在");
            }
            if (order.get("status").getAsInt() != UNPAID) {
                return Reply.fail(Reply.SERVER_ERROR, "订单无需支付");
            }
            return Reply.ok(payOrderInfo(order, req.integer("payType", 0)));
        });

        backend.forUser("/api/venue/cancelVenueOrder", req -> {
            JsonObject order = mine(req, req.integer("orderId"));
            if (order == null) {
                return Reply.fail(Reply.SERVER_ERROR, "订单不存在");
            }
            int status = order.get("status").getAsInt();
            if (status == UNPAID) {
                order.addProperty("status", CANCELLED);
                returnStock(store, order);
            } else if (status == 1 || status == 7) {
                // Paid but not confirmed: the venue has to agree before the money goes back.
                order.addProperty("status", CANCEL_REQUESTED);
            } else {
                return Reply.fail(Reply.SERVER_ERROR, "该订单不能取消");
            }
            if (req.has("reason")) {
                order.addProperty("cancel_reason", req.str("reason"));
            }
            event(store, "orderCancelled", req.user().id, req.user().id, order.get("id").getAsInt());
            return Reply.ok();
        });

        backend.forUser("/api/venue/requestRefund", req -> {
            JsonObject order = mine(req, req.integer("venueOrderId"));
            if (order == null) {
                return Reply.fail(Reply.SERVER_ERROR, "订单不存在");
            }
            refresh(order);
            if (order.get("status").getAsInt() != UNUSED) {
                return Reply.fail(Reply.SERVER_ERROR, "该订单不能申请退款");
            }
            if (!req.has("title")) {
                return Reply.fail(Reply.SERVER_ERROR, "请选择退款原因");
            }
            order.addProperty("status", AFTER_SALE);
            order.addProperty("after_sale_status", 0);
            order.addProperty("refund_title", req.str("title"));
            order.addProperty("refund_content", req.str("content", ""));
            order.addProperty("refund_time", now());
            event(store, "orderRefund", req.user().id, req.user().id, order.get("id").getAsInt());
            JsonObject jo = new JsonObject();
            jo.addProperty("venueOrderId", order.get("id").getAsInt());
            return Reply.ok(jo);
        });

        backend.forUser("/api/venue/commentVenueOrder", req -> {
            JsonObject order = mine(req, req.integer("orderId"));
            if (order == null) {
                return Reply.fail(Reply.SERVER_ERROR, "订单不存在");
            }
            refresh(order);
            if (order.get("status").getAsInt() != TO_COMMENT) {
                return Reply.fail(Reply.SERVER_ERROR, "该订单不能评价");
            }
            String content = req.str("content", "");
            if (content.trim().isEmpty()) {
                return Reply.fail(Reply.SERVER_ERROR, "请输入评价内容");
            }
            int star = req.integer("star", 5);
            if (star < 1 || star > 5) {
                return Reply.fail(Reply.SERVER_ERROR, "请选择评分");
            }
            JsonObject c = VenueEndpoints.newComment(store, req.user(), order.get("venue_id").getAsInt(),
                    order.get("id").getAsInt(), content, req.integer("anonymous", 0), star, req.str("imageUrls"));
            order.addProperty("status", DONE);
            order.addProperty("comment_id", c.get("id").getAsInt());
            PersonalEndpoints.addExperience(backend, req.user(), "commentVenueOrder", "评价订单");
            return Reply.ok();
        });

        backend.open("/api/comment/getCommentExperience",
                req -> Reply.ok(backend.seed("experience").getAsJsonObject().get("commentVenueOrder").getAsString()));
    }
}
