package com.velrirel.beiamaster.Util;

import l1.k;

import s1.l_2;

/**
 * Request options whose chained calls return this type.
 */
public final class AppRequestOptions extends B1.f_2 {

    @Override
    public final B1.a_2 a(B1.a_2 options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public final B1.a_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public final B1.a_2 c_4() {
        return (AppRequestOptions) super.c_4();
    }

    @Override
    public final B1.a_2 clone() {
        return (AppRequestOptions) super.c_4();
    }

    @Override
    public final B1.a_2 d(Class resourceClass) {
        return (AppRequestOptions) super.d(resourceClass);
    }

    @Override
    public final B1.a_2 e(k strategy) {
        return (AppRequestOptions) super.e(strategy);
    }

    @Override
    public final B1.a_2 f(l_2 format) {
        return (AppRequestOptions) q(l_2.g, format);
    }

    @Override
    public final B1.a_2 h() {
        K = true;
        return this;
    }

    @Override
    public final B1.a_2 i() {
        return (AppRequestOptions) super.i();
    }

    @Override
    public final B1.a_2 j() {
        return (AppRequestOptions) super.j();
    }

    @Override
    public final B1.a_2 k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public final B1.a_2 m(int width, int height) {
        return (AppRequestOptions) super.m(width, height);
    }

    @Override
    public final B1.a_2 n(int placeHolderImageId) {
        return (AppRequestOptions) super.n(placeHolderImageId);
    }

    @Override
    public final B1.a_2 o() {
        return (AppRequestOptions) super.o();
    }

    @Override
    public final B1.a_2 q(i1.f_2 key, Object value) {
        return (AppRequestOptions) super.q(key, value);
    }

    @Override
    public final B1.a_2 r(E1.b_2 transformation) {
        return (AppRequestOptions) super.r(transformation);
    }

    @Override
    public final B1.a_2 s(float sizeMultiplier) {
        return (AppRequestOptions) super.s(sizeMultiplier);
    }

    @Override
    public final B1.a_2 t() {
        return (AppRequestOptions) super.t();
    }

    @Override
    public final B1.a_2 w() {
        return (AppRequestOptions) super.w();
    }

    public final AppRequestOptions applyBaseOptions(B1.f_2 baseOptions) {
        return (AppRequestOptions) super.a(baseOptions);
    }
}
