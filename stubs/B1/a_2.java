// Stand-in for Glide's BaseRequestOptions (minified B1.a), over the real RequestOptions.
package B1;

import com.bumptech.glide.request.RequestOptions;

public abstract class a_2 extends RequestOptions {

    /** isLocked, as the generated options class sets it. */
    public boolean K;

    /** apply(options). */
    public a_2 a(a_2 options) {
        return (a_2) apply(options);
    }

    /** autoClone(). */
    public a_2 b() {
        return (a_2) autoClone();
    }

    /** clone(). */
    public a_2 c_4() {
        return (a_2) super.clone();
    }

    /** decode(resourceClass). */
    public a_2 d(Class resourceClass) {
        return (a_2) decode(resourceClass);
    }

    /** diskCacheStrategy(strategy). */
    public a_2 e(l1.k strategy) {
        return (a_2) diskCacheStrategy(strategy);
    }

    /** format(format). */
    public a_2 f(s1.l_2 format) {
        return q(s1.l_2.g, format);
    }

    /** lock(). */
    public a_2 h() {
        K = true;
        return (a_2) lock();
    }

    /** optionalCenterCrop(). */
    public a_2 i() {
        return (a_2) optionalCenterCrop();
    }

    /** optionalCenterInside(). */
    public a_2 j() {
        return (a_2) optionalCenterInside();
    }

    /** optionalFitCenter(). */
    public a_2 k() {
        return (a_2) optionalFitCenter();
    }

    /** override(width, height). */
    public a_2 m(int width, int height) {
        return (a_2) override(width, height);
    }

    /** placeholder(resourceId). */
    public a_2 n(int placeHolderImageId) {
        return (a_2) placeholder(placeHolderImageId);
    }

    /** centerCrop(). */
    public a_2 o() {
        return (a_2) centerCrop();
    }

    /** set(option, value). */
    public a_2 q(i1.f_2 key, Object value) {
        return (a_2) set(key.a, value instanceof s1.l_2 ? ((s1.l_2) value).a : value);
    }

    /** transform(transformation). */
    public a_2 r(E1.b_2 transformation) {
        return (a_2) transform(transformation);
    }

    /** sizeMultiplier(sizeMultiplier). */
    public a_2 s(float sizeMultiplier) {
        return (a_2) sizeMultiplier(sizeMultiplier);
    }

    /** dontAnimate(). */
    public a_2 t() {
        return (a_2) dontAnimate();
    }

    /** dontTransform(). */
    public a_2 w() {
        return (a_2) dontTransform();
    }
}
