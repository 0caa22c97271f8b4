package com.lordeto.wogen.common.constant;

/**
 * Star count of a rank, chosen by the last character of the rank's level name (the short name
 * the upgrade records show): a soldier rank has one star, then NCO, lieutenant, colonel and
 * general ranks two to five.
 */
public enum RankStarEnum {
    SOLDIER("兵", 1),
    SERGEANT("士", 2),
    LIEUTENANT("尉", 3),
    COLONEL("校", 4),
    GENERAL("将", 5);

    private final String mName;
    private final int mStarNumber;

    RankStarEnum(String name, int starNumber) {
        mName = name;
        mStarNumber = starNumber;
    }

    /**
     * null for a name that is not a rank; the caller then hides every star.
     */
    public static Integer getStarNumberByName(String name) {
        for (RankStarEnum rank : values()) {
            if (rank.mName.equals(name)) {
                return rank.mStarNumber;
            }
        }
        return null;
    }
}
