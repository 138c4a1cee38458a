package com.yy.tool.enums;

/**
 * Link types of the [jump=N ...] tags in the tip article.
 */
public enum JumpEnum {
    USER_PACT(0),
    PRO_PACT(1);

    private final int type;

    JumpEnum(int type) {
        this.type = type;
    }

    /**
     * Returns null for a type with no entry.
     */
    public static JumpEnum getType(int type) {
        for (JumpEnum jumpEnum : values()) {
            if (jumpEnum.type == type) {
                return jumpEnum;
            }
        }
        return null;
    }
}
