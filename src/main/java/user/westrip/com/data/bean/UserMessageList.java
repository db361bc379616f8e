package user.westrip.com.data.bean;

import java.util.List;

/**
 * One page of the user's messages.
 */
public class UserMessageList {

    public boolean hasNextPage;
    public List<UserMessage> list;
}
