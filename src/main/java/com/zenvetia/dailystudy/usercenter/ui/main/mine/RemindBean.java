package com.zenvetia.dailystudy.usercenter.ui.main.mine;

import com.zenvetia.calligraphy.base.IKeepEntity;

/** The red dots of the mine tab: a class without a lesson booked, unread system messages, the new unread total. */
public class RemindBean implements IKeepEntity {
    private boolean noClassReddotStatus;
    private boolean sysMsgReddotStatus;
    private int unreadTotalNewNum;

    public boolean getNoClassReddotStatus() {
        return noClassReddotStatus;
    }

    public boolean getSysMsgReddotStatus() {
        return sysMsgReddotStatus;
    }

    public int getUnreadTotalNewNum() {
        return unreadTotalNewNum;
    }
}
