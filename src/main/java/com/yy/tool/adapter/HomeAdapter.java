package com.yy.tool.adapter;

// Only declared as a field by HomeActivity; no member is used.
public class HomeAdapter {
}
