package com.garviro.adapter;

public class MechanicOrderAdapter {
}
