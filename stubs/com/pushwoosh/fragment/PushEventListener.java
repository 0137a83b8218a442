// Stand-in for Pushwoosh's listener of push events, as the app implements it.
package com.pushwoosh.fragment;

public interface PushEventListener {

    void doOnRegisteredError(String s);

    void doOnRegistered(String s);

    void doOnUnregisteredError(String s);

    void doOnUnregistered(String s);

    void doOnMessageReceive(String s);
}
