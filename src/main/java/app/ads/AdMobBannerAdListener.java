/*
 * Subclass of a_2 whose only action is b(int), which prints a fixed line to standard output
 * without the error code; a, d and e do nothing.
 */
package app.ads;

import d.c.b.a.a.a_2;

public final class AdMobBannerAdListener extends a_2 {


    @Override
    public void a() {

    }

    @Override
    public void b(int errorCode) {
        System.out.println("## FaceBook Banner Fail To Load");

    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }
}
