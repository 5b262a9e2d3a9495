#!/bin/sh
# Builds the app with Capacitor and the AndroidX AARs, then runs its tests under Robolectric.
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=build/lib
C=node_modules/@capacitor/android/capacitor/src/main
S="-S src/main/res -S $C/res"
P=
for a in build/lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  cp $d/classes.jar $d.jar
  [ -d $d/res ] && S="$S -S $d/res" && sed -i 's/<id name/<item type="id" name/' $d/res/values/values.xml 2>/dev/null || true
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
done
mkdir -p build/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -A src/main/assets -A $C/assets \
  -I build/lib/android-all-*.jar -J build/gen -F build/app.ap_ --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d build/classes -cp 'build/lib/*' $(find src/main/java src/test/java $C/java build/gen -name '*.java')
java -cp 'build/classes:build/lib/*:src/test/resources' org.junit.runner.JUnitCore com.XC.YLIONIC.MainActivityTest
