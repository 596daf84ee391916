#!/usr/bin/env bash
# Starts the app under Robolectric as Android would (the manifest's launcher activity), prints the texts on the
# screen and saves screenshots to maven/app/target/screen-*.png. Builds first (skipping the tests).
set -euo pipefail
cd "$(dirname "$0")"
. maven/tools/prepare.sh
mvn -B -q --no-transfer-progress install -DskipTests
mvn -B --no-transfer-progress -pl maven/app surefire:test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -DtrimStackTrace=false -Dsurefire.useFile=false | grep -v '^\[INFO\]' || true
