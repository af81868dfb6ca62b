package com.zalvira.lucky_wheel_library.model;

/**
 * One slice of the wheel: the text drawn on it and its colour.
 */
public class LuckyItem {
    public String text;
    public int color;
}
