// Stand-in for the RongCloud push library (not served): push channels.
package io.rong.push;

public enum PushType {
    RONG
}
