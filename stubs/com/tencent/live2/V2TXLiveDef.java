/*
 * Stand-in for the LiteAV live SDK's definitions (com.tencent.liteav:LiteAVSDK, native only):
 * the render fill modes and rotations a player view takes.
 */
package com.tencent.live2;

public class V2TXLiveDef {

    public enum V2TXLiveFillMode {
        V2TXLiveFillModeFill,
        V2TXLiveFillModeFit
    }

    public enum V2TXLiveRotation {
        V2TXLiveRotation0,
        V2TXLiveRotation90,
        V2TXLiveRotation180,
        V2TXLiveRotation270
    }
}
