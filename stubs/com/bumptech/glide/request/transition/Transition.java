// Stand-in for Glide's Transition (passed as null: no animation).
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
