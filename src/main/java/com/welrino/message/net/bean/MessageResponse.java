/*
 * Response whose data payload is a list of MessageItemData, with everything else inherited from
 * PublicResponse.
 */
package com.welrino.message.net.bean;

import com.welrino.base.net.bean.PublicResponse;

import java.util.List;

public class MessageResponse extends PublicResponse<List<MessageItemData>> {
}
