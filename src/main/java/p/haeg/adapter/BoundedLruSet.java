/*
 * Fixed-capacity set built on an access-ordered LinkedHashMap whose values are placeholders; once
 * an insert pushes the size past maxSize, the least recently touched key is evicted. Every
 * operation synchronizes on one static lock shared by all instances.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.Map;

public class BoundedLruSet<K> {
   public final int maxSize;
   public final LinkedHashMap<K, String> entries;
   public static final Object lock = new Object();

   public void addAll(K[] elements) {
      synchronized (lock) {
         for( K element : elements ) {
            entries.put(element, "");
         }
      }
   }

   public void add(K element) {
      synchronized (lock) {
         entries.put(element, "");
      }
   }

   public void clear() {
      synchronized (lock) {
         entries.clear();
      }
   }


   public BoundedLruSet(int maxSize) {
      this.maxSize = maxSize;
      // With access order on, re-adding a key moves it to the newest end: with maxSize 2, adding
      // a, b, a, then c evicts b. containsKey does not count as an access.
      this.entries = new LinkedHashMap<K, String>(maxSize, .75F, true) {
         @Override
         public boolean removeEldestEntry(Map.Entry eldest) {
            return size() > BoundedLruSet.this.maxSize;
         }
      };
   }

   public boolean contains(@NonNull K keyCheck) {
      try {
         synchronized (lock) {
            return entries.containsKey(keyCheck);
         }
      }catch (NullPointerException|IllegalStateException e){
         // A lookup that throws is reported as present.
         return true;
      }
   }

   public void remove(K keyCheck) {
      try {
         synchronized (lock) {
            entries.remove(keyCheck);
         }
      }catch (IllegalStateException ignored){
      }
   }
}
